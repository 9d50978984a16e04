package com.drarovan.ramona.core;

import unnamed.CutTarget;

/**
 * An object of the document model whose fields are generated: each accessor asserts that the
 * object is accessible on this thread.
 */
public abstract class ModelObject extends CutTarget {
}
