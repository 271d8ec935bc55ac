package app.decode.second;

/**
 * Stand-in for a part of the larger app that is not in this repository; only gated accessors
 * with no caller in the tree reach it. It keeps what it is handed.
 */
public class Dispatcher {
    public boolean enabled;
    public boolean finished;
    public Object handled;
    private Object value;

    public void setFlag(boolean flag) {
        enabled = flag;
    }

    public void dispatch(Object value) {
        this.value = value;
    }

    public Object value() {
        return value;
    }

    public void handle(Object event) {
        handled = event;
    }

    public void finish() {
        finished = true;
    }
}
