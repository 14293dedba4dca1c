/*
 * A value key for a media period, compared by periodUid and adGroupIndex so it can be used in hash
 * maps and sets.
 */
package source;

/**
 * Identifies a media period: the uid of its period and, for an ad, the ad group it belongs to.
 */
public final class ResultValue {
    public final Object periodUid;
    public final int adGroupIndex;

    public ResultValue(Object periodUid, int adGroupIndex) {
        this.periodUid = periodUid;
        this.adGroupIndex = adGroupIndex;
    }

    public boolean isAd() {
        // -1 marks a period that is not an ad; any other index, including 0, counts as an ad.
        return adGroupIndex != -1;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ResultValue)) {
            return false;
        }
        ResultValue that = (ResultValue) other;
        return periodUid.equals(that.periodUid) && adGroupIndex == that.adGroupIndex;
    }

    @Override
    public int hashCode() {
        // Consistent with equals: (uid, -1) and (uid, 0) are unequal, and their hashes differ by
        // exactly 1.
        return 31 * periodUid.hashCode() + adGroupIndex;
    }
}
