package com.drarovan.flt.document.core.master.device;

import unnamed.ModuleComponent;

/** The crossover child of the device section. */
public class Crossover extends ModuleComponent {
}
