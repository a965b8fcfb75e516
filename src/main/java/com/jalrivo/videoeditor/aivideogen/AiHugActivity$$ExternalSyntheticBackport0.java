/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.jalrivo.videoeditor.aivideogen;

public final class AiHugActivity$$ExternalSyntheticBackport0 {
}
