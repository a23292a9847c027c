/*
 * Holds a flat set of optional configuration values (counts, limits, version numbers, messages and
 * on/off switches) in one immutable data class. Every field is nullable and defaults to null, so a
 * caller can build it from any subset of values and must read null as not supplied.
 */
package ecz.solutions.shared_prefs_objects

import androidx.annotation.Keep

@Keep
data class ConfigsFireBase(
    val ad_rewards_pdf_long: Long? = null,
    val ad_rewards_quiz_long: Long? = null,
    val ad_rewards_solutions_long: Long? = null,
    val fb_db_version_long: Long? = null,
    val latest_code_version_int: Int? = null,
    val outed_code_long: Long? = null,
    val free_rewards_long: Long? = null,
    val ads_sessions_long: Long? = null,
    val out_dated_msg_string: String? = null,
    val app_migration_string: String? = null,
    val change_log_string: String? = null,
    val ad_control_timer_long: Long? = null,
    val fb_max_downloads_long: Long? = null,
    val ads_download_max_long: Long? = null,
    val ads_quiz_max_long: Long? = null,
    val ads_solutions_max_long: Long? = null,
    val ads_papers_max_long: Long? = null,
    val g12_ex_int: Int? = null,
    val g12_in_int: Int? = null,
    val g9_ex_int: Int? = null,
    val g9_in_int: Int? = null,
    val g7_int: Int? = null,
    val free_files_boolean: Boolean? = null,
    val free_third_party_boolean: Boolean? = null,
    val free_quiz_boolean: Boolean? = null,
    val free_solutions_boolean: Boolean? = null,
    val fb_login_boolean: Boolean? = null,
)
