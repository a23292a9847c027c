package ecz.solutions.databases.room;

import androidx.room.RoomDatabase;

import app.shared.ServiceHelper;

import app.chatbot.tasks.ExitAppBinding;

import app.prefetch.ClozeDao;

import app.quiz.CallbackHelper;

import app.download.ClozeBinding;

import home.HomePayload;

import ecz.solutions.subjects.ScoreBinding;

import dao.DownloadDao;

/**
 * The abstract DAO accessors are implemented in AppDb_Impl, which creates each one on first use.
 */
public abstract class AppDb extends RoomDatabase {
    /**
     * volatile so an instance written by one thread is visible to others without locking.
     */
    public static volatile AppDb instance;

    public static final ServiceHelper cache = new ServiceHelper(20);

    public abstract DownloadDao responseDao();

    public abstract ClozeDao questionDao();

    public abstract HomePayload pageDao();

    public abstract CallbackHelper listDao();

    public abstract ClozeBinding fdDao();

    public abstract ScoreBinding cacheDao();

    public abstract ExitAppBinding chatDao();

}
