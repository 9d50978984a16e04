package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A part of a document object that links it to another: a channel, a level, a gain.
 */
public class Cap extends SpecificTarget implements Link {
}
