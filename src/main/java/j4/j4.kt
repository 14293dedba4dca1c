/*
 * Gives short type aliases to six home page view holder classes, so code can name them without
 * their full package.
 */
package j4

// Obfuscated home-page section view holders of the other app version (d = click listener).

typealias b_2 = app.home2.TeacherGridViewHolder
typealias c_2 = app.home2.BannerViewHolder
typealias j_2 = app.home2.HorizontalFunctionViewHolder
typealias l_2 = app.home2.TeacherCardGridViewHolder
typealias n_2 = app.home2.TeacherSyncGridViewHolder
typealias p_2 = app.home2.TeacherSkillGridViewHolder
