package unnamed;

/**
 * The shape of a curve: its samples and its breakpoints.
 */
public class CurveProfile {
   private final CurveSampler sampler;
   private final ProfileSeries series;

   public CurveProfile(final CurveSampler sampler, final ProfileSeries series) {
      // Both parts must be non-null; this is checked only when assertions are enabled.
      assert sampler != null && series != null;
      this.sampler = sampler;
      this.series = series;
   }

   public CurveSampler getSampler() {
      return this.sampler;
   }

   public ProfileSeries getSeries() {
      return this.series;
   }
}
