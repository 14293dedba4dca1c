/*
 * Implementations receive a timestamp adjuster, an output sink and a track-id source through init,
 * then the bytes of each section through consume.
 */
package ts;

import androidx.media3.common.util.TimestampAdjuster;

import media.ParsableByteArray;
import seek.TrackOutputSink;
import track.IdGenerator;

/**
 * Reader of the table sections carried on one transport stream PID.
 */
public interface TransportPacketParser {
    void init(TimestampAdjuster adjuster, TrackOutputSink output, IdGenerator idGenerator);

    void consume(ParsableByteArray sectionData);
}
