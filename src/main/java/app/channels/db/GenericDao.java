package app.channels.db;

import n5.l_2;

/**
 * Declares no methods, so nothing can be called through this interface.
 */
@l_2
public abstract interface GenericDao {}
