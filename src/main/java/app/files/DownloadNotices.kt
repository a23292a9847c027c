package app.files

/** A finished quiz-image download: the completion step, as PdfDownloader runs it. */
suspend fun notifyDownloadComplete() {
    CompletionLambda(2, null).invokeSuspend(Unit)
}

/** A failed quiz-image download: the download dialog offers a retry. */
suspend fun notifyDownloadFailed() {
    ErrorDialogSetup(2, null).invokeSuspend(Unit)
}
