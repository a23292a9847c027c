package dao;

import androidx.lifecycle.LiveData;

import app.downloads.DownloadItem;

import java.util.List;

/**
 * DAO of the FDT table: the paper files the user opened (recent) or marked as favourite.
 */
public interface DownloadDao {

    /** The rows whose f equals favourite (1: the favourites), newest first; follows the table. */
    LiveData<List<DownloadItem>> getFavourites(int favourite);

    void deleteByFileName(String fileName);

    /** Stores a row; a row already there for the same file stays as it is. */
    void insert(DownloadItem item);

    /** Whether the file's row is marked a favourite. */
    boolean isFavourite(String fileName);

    /** Marks the file's row a favourite or not; a file without a row gets one. */
    void setFavourite(String fileName, boolean favourite);
}
