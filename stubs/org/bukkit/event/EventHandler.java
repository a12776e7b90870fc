// Bukkit API stand-in: no registry here serves it.
package org.bukkit.event;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Bukkit's version also has priority and ignoreCancelled; this one has neither.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface EventHandler {
}
