package unnamed;

import com.drarovan.ramona.core.SignalTarget;

/**
 * The listeners to one value of a document object, told of each change of it; a SignalTarget.
 */
public class ListenerList extends SignalTarget {
}
