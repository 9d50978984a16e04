/*
 * Holds one beat position and an absolute/relative flag, and turns them into text only when asked.
 * The text uses the host's time signature numerator, denominator and tick rate as they are at that
 * moment. get uses the host's default formatter and getLimited cuts that text to a length.
 * isSameAs compares the stored fields, not the text.
 */
package com.drarovan.flt.control_surface.values;

import com.drarovan.extension.controller.api.BeatTimeFormatter;
import com.drarovan.flt.control_surface.proxy.DrarovanStudioHost;

public class BeatTimeControlSurfaceString
extends ControlSurfaceString {
    /**
     * Supplies both the default formatter and the live time signature values used by every format
     * call.
     */
    private final DrarovanStudioHost mHost;
    private final double mBeatTime;
    private final boolean mIsAbsolute;

    public BeatTimeControlSurfaceString(double beatTime, boolean isAbsolute, DrarovanStudioHost host) {
        assert (host != null);
        this.mHost = host;
        this.mBeatTime = beatTime;
        this.mIsAbsolute = isAbsolute;
    }

    @Override
    public String get() {
        return this.getFormatted(this.mHost.defaultBeatTimeFormatter());
    }

    @Override
    public String getLimited(int maxLength) {
        String formatted = this.get();
        // Cuts to a prefix, e.g. 10 characters of text with maxLength 6 keep characters 0 to 5;
        // text of 6 or fewer characters is returned as is.
        if (formatted.length() > maxLength) {
            return formatted.substring(0, maxLength);
        }
        return formatted;
    }

    public String getFormatted(BeatTimeFormatter formatter) {
        assert (formatter != null);
        // The signature is read again on each call, so one object can give different text after
        // the host's signature changes.
        int timeSignatureNumerator = this.mHost.getTimeSignatureNumerator().getControlSurfaceValue();
        int timeSignatureDenominator = this.mHost.getTimeSignatureDenominator().getControlSurfaceValue();
        return formatter.formatBeatTime(this.mBeatTime, this.mIsAbsolute, timeSignatureNumerator, timeSignatureDenominator, this.mHost.getTimeSignatureTickRate().getControlSurfaceValue());
    }

    @Override
    protected boolean isSameAs(ControlSurfaceString other) {
        // Other string types throw ClassCastException here; the host is compared by reference, and
        // the time signature takes no part in the comparison.
        BeatTimeControlSurfaceString that = (BeatTimeControlSurfaceString)other;
        if (this.mBeatTime == that.mBeatTime && this.mIsAbsolute == that.mIsAbsolute && this.mHost == that.mHost) {
            return true;
        }
        return false;
    }
}
