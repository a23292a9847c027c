package app.ui.holders

/**
 * The screen in front that file and download events are reported to. [current] is the
 * SelectionHolder.fragmentRouter slot, so both names read and write the same activity.
 */
interface ForegroundActivity {
    companion object {
        @JvmStatic
        var current: ForegroundActivity?
            get() = SelectionHolder.fragmentRouter
            set(value) {
                SelectionHolder.fragmentRouter = value
            }
    }
}
