/*
 * Implements MenuItem with no fields and no state. Each query returns null, zero, the zero char or
 * false, and each setter ignores its argument. Setters declared to return MenuItem return null
 * rather than the item, and setShowAsAction does nothing, so nothing set on an instance can be
 * read back.
 */
package unnamed;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.ActionProvider;
import android.view.ContextMenu;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class NoOpMenuItem implements MenuItem {
    @Override
    public boolean collapseActionView() {
        return false;
    }

    @Override
    public boolean expandActionView() {
        return false;
    }

    @Override
    public ActionProvider getActionProvider() {
        return null;
    }

    @Override
    public View getActionView() {
        return null;
    }

    /**
     * Returns the char with code 0, as getNumericShortcut also does, so the item reports no
     * shortcut of either kind.
     */
    @Override
    public char getAlphabeticShortcut() {
        return (char) 0;
    }

    @Override
    public int getGroupId() {
        return 0;
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public Intent getIntent() {
        return null;
    }

    /**
     * Item id, group id and order are all 0, so separate instances cannot be told apart by id or
     * ordered by position.
     */
    @Override
    public int getItemId() {
        return 0;
    }

    @Override
    public ContextMenu.ContextMenuInfo getMenuInfo() {
        return null;
    }

    @Override
    public char getNumericShortcut() {
        return (char) 0;
    }

    @Override
    public int getOrder() {
        return 0;
    }

    @Override
    public SubMenu getSubMenu() {
        return null;
    }

    @Override
    public CharSequence getTitle() {
        return null;
    }

    @Override
    public CharSequence getTitleCondensed() {
        return null;
    }

    @Override
    public boolean hasSubMenu() {
        return false;
    }

    @Override
    public boolean isActionViewExpanded() {
        return false;
    }

    @Override
    public boolean isCheckable() {
        return false;
    }

    @Override
    public boolean isChecked() {
        return false;
    }

    /**
     * Reports disabled, just as isVisible reports hidden, whatever the setters were given.
     */
    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Returns null instead of this item, so a chained call such as
     * setActionProvider(p).setVisible(true) throws NullPointerException. The same holds for every
     * setter below that returns MenuItem.
     */
    @Override
    public MenuItem setActionProvider(ActionProvider actionProvider) {
        return null;
    }

    @Override
    public MenuItem setActionView(View view) {
        return null;
    }

    @Override
    public MenuItem setAlphabeticShortcut(char c) {
        return null;
    }

    @Override
    public MenuItem setCheckable(boolean z) {
        return null;
    }

    @Override
    public MenuItem setChecked(boolean z) {
        return null;
    }

    @Override
    public MenuItem setEnabled(boolean z) {
        return null;
    }

    @Override
    public MenuItem setIcon(Drawable drawable) {
        return null;
    }

    @Override
    public MenuItem setIntent(Intent intent) {
        return null;
    }

    @Override
    public MenuItem setNumericShortcut(char c) {
        return null;
    }

    @Override
    public MenuItem setOnActionExpandListener(MenuItem.OnActionExpandListener onActionExpandListener) {
        return null;
    }

    /**
     * The listener is not stored, so this item can never call it.
     */
    @Override
    public MenuItem setOnMenuItemClickListener(MenuItem.OnMenuItemClickListener onMenuItemClickListener) {
        return null;
    }

    @Override
    public MenuItem setShortcut(char c, char c2) {
        return null;
    }

    @Override
    public void setShowAsAction(int i) {
    }

    @Override
    public MenuItem setShowAsActionFlags(int i) {
        return null;
    }

    /**
     * Neither title overload stores anything, so getTitle keeps returning null afterwards.
     */
    @Override
    public MenuItem setTitle(int i) {
        return null;
    }

    @Override
    public MenuItem setTitleCondensed(CharSequence charSequence) {
        return null;
    }

    @Override
    public MenuItem setVisible(boolean z) {
        return null;
    }

    @Override
    public MenuItem setActionView(int i) {
        return null;
    }

    @Override
    public MenuItem setIcon(int i) {
        return null;
    }

    @Override
    public MenuItem setTitle(CharSequence charSequence) {
        return null;
    }
}
