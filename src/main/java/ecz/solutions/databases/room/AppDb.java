/*
 * Declares the Room database as seven abstract DAO accessors that a concrete subclass implements,
 * plus two static fields: a volatile instance slot, whose writes every thread sees at once, and a
 * ServiceHelper built with the argument 20.
 */
package ecz.solutions.databases.room;

import androidx.room.RoomDatabase;

import app.shared.ServiceHelper;

import app.chatbot.tasks.ChatDao;

import app.prefetch.ClozeDao;

import app.quiz.CallbackHelper;

import app.download.FileDownloadDao;

import home.HomePayload;

import ecz.solutions.subjects.CacheDao;

import dao.DownloadDao;

public abstract class AppDb extends RoomDatabase {
    public static volatile AppDb instance;

    public static final ServiceHelper cache = new ServiceHelper(20);

    public abstract DownloadDao responseDao();

    public abstract ClozeDao questionDao();

    public abstract HomePayload pageDao();

    public abstract CallbackHelper listDao();

    public abstract FileDownloadDao fdDao();

    public abstract CacheDao cacheDao();

    public abstract ChatDao chatDao();

}
