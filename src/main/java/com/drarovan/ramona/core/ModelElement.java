package com.drarovan.ramona.core;

/**
 * A model object that can be an element of another: owned by it under one of its fields.
 */
public abstract class ModelElement extends ModelObject {
}
