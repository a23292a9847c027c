/*
 * Immutable user record holding names, email and uid strings plus nullable sign_up, login and
 * validity Long values.
 */
package ecz.solutions.databases.users

import androidx.annotation.Keep

import e5.g_2

@g_2
@Keep

data class UsersFb(
       val names:String?=null,
       val email:String?=null,
       val uid:String?=null,
       val sign_up:Long?=null,
       val login:Long?=null,
       val validity:Long?=null
        )
