// Stand-in for Firebase's concurrent executor lease (not served): the slot a running task gives back when it ends.
package dialogs;

public interface ActiveDialogHolder {
    void release();
}
