package app.files;

import crypto.SessionClock;

import coroutines.CoroutineContext;
import coroutines.Continuation;

import lambdas.SuspendLambda;

import io.FileExtensions;

import functions.SuspendFunction2;

import intrinsics.DoubleRef;
import intrinsics.Intrinsics;

import strings.MessageFormatter;

import scopes.CoroutineLauncher;
import scopes.CoroutineScope;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import javax.crypto.CipherInputStream;

import hosts.ActivityHost;

import core.ResultUtils;
import core.Unit;

import uithread.MainDispatcherHolder;

public final class DecryptionTask extends SuspendLambda implements SuspendFunction2 {
    public final File dataByteCode;
    public final Activity dataname;

    public DecryptionTask(File dataByteCode, ActivityHost dataname, Continuation continuation) {
        super(2, continuation);
        this.dataByteCode = dataByteCode;
        this.dataname = dataname;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ActivityHost host = (ActivityHost) this.dataname;
        return new DecryptionTask(this.dataByteCode, host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DecryptionTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultUtils.throwOnFailure(value);
            File source = this.dataByteCode;
            long length = source.length();
            source.length();
            File cacheDir = this.dataname.getCacheDir();
            String name = source.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            File target = new File(cacheDir, MessageFormatter.replaceSuffix(name, ".".concat(FileExtensions.getExtension(source)), ".".concat(FileExtensions.getExtension(source))));
            FileOutputStream output = new FileOutputStream(target);
            // the read buffer grows with the file size in KB
            long sizeKb = length / 1024;
            boolean small = sizeKb >= 20L && sizeKb < 257L;
            int bufferSize = 1024;
            if (small) {
                bufferSize = 512;
            } else if (257L <= sizeKb && sizeKb < 513L) {
                bufferSize = 1024;
            } else if (513L <= sizeKb && sizeKb < 1025L) {
                bufferSize = 2048;
            } else if (1025L <= sizeKb && sizeKb < 2049L) {
                bufferSize = 4096;
            } else if (2049L <= sizeKb && sizeKb < 4097L) {
                bufferSize = 8192;
            } else {
                bufferSize = 16384;
            }

            FileInputStream input = new FileInputStream(source);
            CipherInputStream decrypted = new CipherInputStream(input, SessionClock.cipher);
            byte[] buffer = new byte[bufferSize];
            DoubleRef progress = new DoubleRef();
            SessionClock.fileName = source.getName();
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            decimalFormat.setRoundingMode(RoundingMode.CEILING);
            long written = 0L;

            try {
                while (true) {
                    int read = decrypted.read(buffer);
                    if (read == -1) {
                        break;
                    }

                    SessionClock.active = true;
                    output.write(buffer, 0, read);
                    written += (long) read;
                    progress.value = (double) written / length * 100;
                    CoroutineScope scope = CoroutineLauncher.scope((CoroutineContext) MainDispatcherHolder.mainDispatcher.getValue());
                    ProgressUpdater updater = new ProgressUpdater(decimalFormat, progress, null);
                    CoroutineLauncher.launch(scope, null, null, updater, 3);
                }

                output.flush();
                output.close();
                decrypted.close();
            } catch (Exception e) {
                output.flush();
                output.close();
                decrypted.close();
                e.printStackTrace();
                e.getMessage();
                SessionClock.fileName = null;
                SessionClock.active = false;
                CoroutineScope errorScope = CoroutineLauncher.scope((CoroutineContext) MainDispatcherHolder.mainDispatcher.getValue());
                ErrorNotifier notifier = new ErrorNotifier(2, null);
                CoroutineLauncher.launch(errorScope, null, null, notifier, 3);
            }

            CoroutineScope openScope = CoroutineLauncher.scope((CoroutineContext) MainDispatcherHolder.mainDispatcher.getValue());
            PdfOpener opener = new PdfOpener(2, null);
            CoroutineLauncher.launch(openScope, null, null, opener, 3);
            SessionClock.fileName = null;
            SessionClock.active = false;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
