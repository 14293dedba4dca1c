package seek;

/**
 * Where a demuxer sends the tracks it finds.
 */
public interface TrackOutputSink {
}
