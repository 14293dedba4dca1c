/*
 * Picks a random homework voice from the common resources and hands its voice_url to the audio
 * player of the fragment's application context. It returns without playing anything when the
 * resources, the voices, the URL or the activity is missing.
 */
package app.accompany

import P0.B_2
import P0.e_2
import app.accompany.BottomSheetMarker as HomeworkVoiceFragment
import app.practice.PracticeResourceManager as TextbookRepository
import app.media.AudioPlayerProvider

suspend fun playHomeworkVoice(fragment: HomeworkVoiceFragment) {
    val rsp = TextbookRepository.getCommonResources() ?: return
    rsp.homework_voices?.randomOrNull()?.let { item ->
        val voiceUrl = item.voice_url ?: return
        val activity = fragment.activity
        if (activity != null) {
            val player = AudioPlayerProvider.get(activity.applicationContext)
            player.R(e_2(2, 0, 1, 1, 0))
            player.o(B_2.a(voiceUrl))
            player.T(true)
            player.M()
        }
    }
}
