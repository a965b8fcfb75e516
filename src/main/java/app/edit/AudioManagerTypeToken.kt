/*
 * Fixes AudioController as the type argument; BaseToolsEditActivity reads its a field.
 */
package app.edit

import audio.AudioController

class AudioManagerTypeToken : ne.c0_2<AudioController>()
