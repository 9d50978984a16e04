package unnamed;

import com.drarovan.ramona.core.SpecificTarget;

/**
 * A part of a document object that links it to another, such as its modulator.
 */
public class LinkNode extends SpecificTarget implements Link {
}
