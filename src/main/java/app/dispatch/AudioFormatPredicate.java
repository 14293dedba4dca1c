/*
 * Accepts or rejects an audio format based on the Android Spatializer held by the selector,
 * reading every selector field while holding the selector's lock c.
 */
package app.dispatch;

import P.L_2;

import android.media.Spatializer;

import com.google.common.base.Predicate;

/** 오디오 포맷의 채널 수가 기기의 공간 음향 조건 안에 드는지 판정한다. */
public final class AudioFormatPredicate implements Predicate {
    public final m1.p_2 selector;
    public AudioFormatPredicate(m1.p_2 selector) { this.selector = selector; }

    /**
     * Formats with an unknown (-1) or at most two channels pass at once. Dolby-family MIME types
     * also pass when S0.A_2.a is below 32, h is null or h.b is false. Any other format needs an
     * available, enabled Spatializer and h.c to accept it.
     */
    @Override public final boolean apply(Object obj) { m1.p_2 owner = this.selector; androidx.media3.common.b_2 format = (androidx.media3.common.b_2) obj; synchronized (owner.c) { if (!owner.g.M || owner.f || format.D == -1 || format.D <= 2) { return true; } String str = format.o; if (str != null) { switch (str) { case "audio/eac3-joc": case "audio/ac3": case "audio/ac4": case "audio/eac3": /* Dolby 계열은 공간 음향을 쓸 수 없으면 그대로 허용한다. */ if (S0.A_2.a < 32 || owner.h == null || !owner.h.b) { return true; } break; default: break; } } L_2 spatializerWrapper = owner.h; return S0.A_2.a >= 32 && spatializerWrapper != null && spatializerWrapper.b && ((Spatializer) spatializerWrapper.d).isAvailable() && ((Spatializer) owner.h.d).isEnabled() && owner.h.c(owner.i, format); } }
}
