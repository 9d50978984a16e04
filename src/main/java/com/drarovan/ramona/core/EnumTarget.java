package com.drarovan.ramona.core;

import unnamed.StringArrayTarget;

/**
 * An enum value in the document; getValue returns the EnumConstant.
 */
public interface EnumTarget extends StringArrayTarget {
}
