package com.drarovan.windowing_system;

/**
 * Stands in for a window of the window system: no screen shows it.
 */
public class Window {
}
