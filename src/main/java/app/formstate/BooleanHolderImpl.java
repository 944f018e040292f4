/*
 * Holds the flag in a public field, which is false until setFlag is called.
 */
package app.formstate;

public final class BooleanHolderImpl implements BooleanHolder {
    public boolean flag;

    @Override
    public boolean getFlag() {
        return flag;
    }

    @Override
    public void setFlag(boolean flag) {
        this.flag = flag;
    }
}
