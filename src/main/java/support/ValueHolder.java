package support;

/**
 * One name=value entry of KeysetHolder's toString chain (kind 14); next links to the following
 * entry, and the head entry stays empty.
 */
public class ValueHolder {
    public String name;
    public Object value;
    public ValueHolder next;
}
