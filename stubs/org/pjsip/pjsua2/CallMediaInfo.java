// Stand-in for pjsua2's call media info: type 1 is audio; status 1 active, 2 local hold, 3 remote hold.
package org.pjsip.pjsua2;

public class CallMediaInfo {
    private final int type;
    private final int status;

    CallMediaInfo(int type, int status) {
        this.type = type;
        this.status = status;
    }

    public int getType() {
        return type;
    }

    public int getStatus() {
        return status;
    }
}
