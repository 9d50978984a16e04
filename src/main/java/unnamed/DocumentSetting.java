package unnamed;

/**
 * A number setting of the document model that can be disabled and hidden.
 */
public interface DocumentSetting extends NumberSetting
{
  /**
   * Whether the setting can be changed.
   */
  BooleanTarget getIsEnabled();

  /**
   * Whether the setting is shown.
   */
  BooleanTarget getIsVisible();
}
