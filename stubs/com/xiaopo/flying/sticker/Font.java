// Stands in for com.xiaopo.flying.sticker.Font, part of a customised StickerView library that no
// registry serves. The app hands a fresh one to each TextSticker; the typeface itself arrives
// through TextSticker.setTypeface.
package com.xiaopo.flying.sticker;

public class Font {
}
