/*
 * Decrypts a file into the app's cache directory on a coroutine, streaming it through the cipher
 * kept in SessionClock. While copying, it sets SessionClock.fileName and SessionClock.active, and
 * after each chunk it launches a ProgressUpdater on the main dispatcher with the percentage done.
 * On success it launches PdfOpener, and if the copy loop throws it closes the streams and launches
 * ErrorNotifier. In both cases it clears the SessionClock fields. SessionClock.cipher must already
 * be initialised for decryption before this task runs.
 */
package app.files;

import app.time.SessionClock;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.io.FilesKt;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Ref.DoubleRef;
import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.CoroutineScope;

import android.app.Activity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.math.RoundingMode;
import java.text.DecimalFormat;

import javax.crypto.CipherInputStream;

import androidx.fragment.app.FragmentActivity;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.Dispatchers;

public final class DecryptionTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Encrypted source file; its length is the denominator for the progress percentage.
     */
    public final File dataByteCode;
    /**
     * Supplies the cache directory that receives the decrypted output.
     */
    public final Activity dataname;

    public DecryptionTask(File dataByteCode, FragmentActivity dataname, Continuation continuation) {
        super(2, continuation);
        this.dataByteCode = dataByteCode;
        this.dataname = dataname;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        FragmentActivity host = (FragmentActivity) this.dataname;
        return new DecryptionTask(this.dataByteCode, host, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((DecryptionTask) this.create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        try {
            ResultKt.throwOnFailure(value);
            File source = this.dataByteCode;
            long length = source.length();
            source.length();
            File cacheDir = this.dataname.getCacheDir();
            String name = source.getName();
            Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
            // The extension is replaced with itself, so the target keeps the source's name but
            // lives in the cache directory.
            File target = new File(cacheDir, StringsKt.replace(name, ".".concat(FilesKt.getExtension(source)), ".".concat(FilesKt.getExtension(source)), false));
            FileOutputStream output = new FileOutputStream(target);
            // the read buffer grows with the file size in KB
            long sizeKb = length / 1024;
            // Worked through: 300 KB gives 1024 bytes, 3000 KB gives 8192, and anything under 20
            // KB or at least 4097 KB falls to the final branch and gets 16384.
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
            // The stream decrypts with whatever state SessionClock.cipher holds when reading
            // starts.
            CipherInputStream decrypted = new CipherInputStream(input, SessionClock.cipher);
            byte[] buffer = new byte[bufferSize];
            // Shared by reference with every ProgressUpdater launched below, so each one reads the
            // latest value, not a snapshot.
            DoubleRef progress = new DoubleRef();
            SessionClock.fileName = source.getName();
            DecimalFormat decimalFormat = new DecimalFormat("#.#");
            // CEILING rounding means a value such as 12.01 is formatted as 12.1, not 12.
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
                    // For example, 512 bytes written of 2048 gives 25.0. Decrypted output can
                    // differ in size from the encrypted length, so the figure tracks the source
                    // size only approximately.
                    progress.element = (double) written / length * 100;
                    // A new main-thread coroutine is launched per chunk, so UI updates can pile up
                    // behind the copy for large files.
                    CoroutineScope scope = CoroutineScopeKt.CoroutineScope((CoroutineContext) Dispatchers.getMain());
                    ProgressUpdater updater = new ProgressUpdater(decimalFormat, progress, null);
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, updater);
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
                CoroutineScope errorScope = CoroutineScopeKt.CoroutineScope((CoroutineContext) Dispatchers.getMain());
                ErrorNotifier notifier = new ErrorNotifier(2, null);
                BuildersKt.launch(errorScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, notifier);
                return Unit.INSTANCE;
            }

            // The open step runs only after the streams are closed, so the viewer sees a complete
            // file.
            CoroutineScope openScope = CoroutineScopeKt.CoroutineScope((CoroutineContext) Dispatchers.getMain());
            PdfOpener opener = new PdfOpener(2, null);
            BuildersKt.launch(openScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, opener);
            SessionClock.fileName = null;
            SessionClock.active = false;
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, so the coroutine fails with the real
            // cause instead of a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast lets a checked exception escape without a throws clause; the return
        // type only lets callers write "throw".
        throw (T) thrown;
    }
}
