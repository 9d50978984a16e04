package unnamed;

import com.drarovan.extension.controller.api.BeatTimeFormatter;

/**
 * Formats a beat time as bars, beats and ticks joined by a separator, each part with at least
 * its number of digits, and the part of a tick after them with a number of fractional digits.
 */
public class BeatTimeFormatSpec implements BeatTimeFormatter {
   private final String separator;
   private final int fractionalDigits;
   private final int beatDigits;
   private final int barDigits;
   private final int tickDigits;

   public BeatTimeFormatSpec(final String separator, final int fractionalDigits, final int beatDigits, final int barDigits,
      final int tickDigits) {
      assert separator != null;
      this.separator = separator;
      this.fractionalDigits = fractionalDigits;
      this.beatDigits = beatDigits;
      this.barDigits = barDigits;
      this.tickDigits = tickDigits;
   }

   /** An absolute time counts bars, beats and ticks from 1, a duration from 0. */
   @Override
   public String formatBeatTime(final double beatTime, final boolean isAbsolute, final int timeSignatureNumerator,
      final int timeSignatureDenominator, final int timeSignatureTicks) {
      // The beat length is in quarter notes: a denominator of 4 gives 1 and a denominator of 8
      // gives 0.5.
      final double beatLength = 4.0 / timeSignatureDenominator;
      final double barLength = beatLength * timeSignatureNumerator;
      // There is at least one tick per beat. For example, 16 ticks over a denominator of 4 give 4
      // ticks per beat, each 0.25 long.
      final int ticksPerBeat = Math.max(1, timeSignatureTicks / timeSignatureDenominator);
      final double tickLength = beatLength / ticksPerBeat;
      // The small margin keeps a time like 3.9999999 from showing as the tick before.
      final double time = beatTime + 1e-9;
      final long bars = (long) Math.floor(time / barLength);
      final long beats = (long) Math.floor((time - bars * barLength) / beatLength);
      final double tickTime = (time - bars * barLength - beats * beatLength) / tickLength;
      final long ticks = (long) Math.floor(tickTime);
      // Example in 4/4 with 16 ticks, as an absolute time: beat time 5.3 is bar 2, beat 2, tick 2,
      // and 0.2 of a tick. With the separator "." and single digits this prints "2.2.2"; two
      // fractional digits add ".20".
      final int first = isAbsolute ? 1 : 0;
      final StringBuilder text = new StringBuilder();
      text.append(pad(bars + first, this.barDigits)).append(this.separator);
      text.append(pad(beats + first, this.beatDigits)).append(this.separator);
      text.append(pad(ticks + first, this.tickDigits));
      if (this.fractionalDigits > 0) {
         // The fraction of the current tick, truncated to the number of fractional digits.
         final long fraction = (long) Math.floor((tickTime - ticks) * Math.pow(10, this.fractionalDigits));
         text.append(this.separator).append(pad(fraction, this.fractionalDigits));
      }
      return text.toString();
   }

   private static String pad(final long value, final int digits) {
      // With digits above 0, the value is zero-padded, so 7 with 3 digits gives "007". With 0
      // digits there is no padding.
      return digits > 0 ? String.format("%0" + digits + "d", value) : Long.toString(value);
   }
}
