package unnamed;

/**
 * The settings a display profile keeps for its panel layouts; none can be changed here yet.
 */
public class PanelLayoutSettings {
}
