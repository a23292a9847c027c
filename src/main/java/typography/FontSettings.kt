package typography

import android.content.Context
import android.graphics.Typeface
import util.AppUtils

/** The reading font and text size chosen in the settings sheet, as the quiz screen applies them (util.AppUtils holds both). */
object FontSettings {
    fun typeface(context: Context): Typeface = AppUtils.loadTypeface(context)

    fun textSize(): Float = AppUtils.getLiteratureTextSize()
}
