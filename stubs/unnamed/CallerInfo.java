// Stand-in for an R8-merged androidx class: the Person shown on a call notification, and the media
// session's RemoteUserInfo.
package unnamed;

import android.app.Person;

public final class CallerInfo {
    public CharSequence name;
    public boolean important;
    public String packageName;
    public int pid;
    public int uid;

    public CallerInfo() {
    }

    public CallerInfo(String packageName, int pid, int uid) {
        this.packageName = packageName;
        this.pid = pid;
        this.uid = uid;
    }

    public Person toPerson() {
        return new Person.Builder().setName(name).setImportant(important).build();
    }
}
