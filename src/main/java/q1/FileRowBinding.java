package q1;

import android.view.View;

/** View binding of a file row card: its title, creation date and delete-favourite icon. */
public final class FileRowBinding {
    public final View root;
    public final View dateCreated;
    public final View deleteFavorite;
    public final View title;

    public FileRowBinding(View root, View dateCreated, View deleteFavorite, View title) {
        this.root = root;
        this.dateCreated = dateCreated;
        this.deleteFavorite = deleteFavorite;
        this.title = title;
    }

    public View getRoot() {
        return root;
    }
}
