package com.drarovan.flt.document.core.iface;

/**
 * A parameter as its device knows it: the device maps each key to the parameter's id.
 */
public interface DirectParameterKey
{
}
