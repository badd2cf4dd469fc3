// Stand-in for androidx.core's Person (the caller shown on a call notification).
package unnamed;

import android.app.Person;

public final class CallerInfo {
    public CharSequence name;
    public boolean important;

    public Person toPerson() {
        return new Person.Builder().setName(name).setImportant(important).build();
    }
}
