package com.drarovan.graphics;

/**
 * Stands in for a drawing context of the graphics system, which content is decoded for and drawn
 * with: it draws nothing.
 */
public class GraphicsContext {
}
