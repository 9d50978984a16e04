package com.drarovan.ramona.core;

/**
 * A constant of an enum definition, known by its name.
 */
public interface EnumConstant {
   String getName();
}
