package com.drarovan.base.geom;

/**
 * The direction along which something is laid out or moves.
 */
public enum Orientation {
   HORIZONTAL,
   VERTICAL
}
