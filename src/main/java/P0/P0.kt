package P0

// Obfuscated media3 types of the other app version.

/** media3 Player.Listener. */
typealias M_2 = androidx.media3.common.Player.Listener

/** media3 MediaMetadata. */
typealias D_2 = androidx.media3.common.MediaMetadata

/** media3 PlaybackParameters. */
typealias Z_2 = androidx.media3.common.PlaybackParameters

/** media3 DeviceInfo. */
typealias k_2 = androidx.media3.common.DeviceInfo

/** The video size a player reports (media.HostComponent). */
typealias e0_2 = media.HostComponent
