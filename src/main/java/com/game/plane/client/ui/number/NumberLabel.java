/*
 * Draws an integer as a row of digit images cut from one texture. The constructors split the sheet
 * with Disposer.split into digitWidth by digitHeight pieces. setValue turns the number into a char
 * array, optionally left-padded with zeros, and setAlign turns the alignment code into the offset
 * that a subtracts when drawing. A value of -1 instead calls a_(false) and keeps the previous
 * digits.
 */
package com.game.plane.client.ui.number;

import com.engine.core.resource.Registry;
import com.engine.core.util.Disposable;
import com.engine.core.util.Disposer;
import com.badlogic.gdx.e.a.b_2;
import com.badlogic.gdx.graphics.g2d.aj;
import com.badlogic.gdx.graphics.g2d.z;

public class NumberLabel extends b_2 implements Disposable{

	private aj[] glyphs;
	
	private aj dotGlyph;
	
	char[] chars;
	
	/**
	 * Stored so that each setValue recomputes alignOffset for the new digit count.
	 */
	private int align = 2;
	
	String text = null;
	
	private float alignOffset;

	private int value = 0;
	
	/**
	 * 0 disables padding; a new length takes effect only at the next setValue, since setMinLength
	 * does not rebuild chars.
	 */
	int minLength = 0;
	
	private int digitWidth;
	
	/**
	 * Unlike the String constructor, this one leaves dotGlyph null, so '.' characters are skipped
	 * when drawing.
	 */
	public NumberLabel(int value, aj glyph, int digitWidth, int digitHeight){
		this.digitWidth = digitWidth;
		this.glyphs = Disposer.split(glyph, digitWidth, digitHeight, true);
		this.e(this.glyphs[0].s());
		setValue(value);
	}
	
	public NumberLabel(int value, String fontName, int digitWidth, int digitHeight){
		this.digitWidth = digitWidth;
		this.glyphs = Disposer.split(Registry.AssetLoader.get(fontName), digitWidth, digitHeight, true);
		this.dotGlyph = Registry.AssetLoader.get("decimal");
		// setValue comes last because setAlign needs digitWidth already stored.
		this.e(this.glyphs[0].s());
		setValue(value);
	}
	
	public void setMinLength(int minLength){
		this.minLength = minLength;
	}
	
	@Override
	public void a(z batch, float parentAlpha) {
		int totalWidth = 0;
		
		com.badlogic.gdx.graphics.b tintColor = u();
		batch.a(tintColor.o, tintColor.p, tintColor.q, tintColor.r * parentAlpha);
		
		int length = chars.length;
		char[] chars =  this.chars;
		aj[] glyphs = this.glyphs;
		
		for(int i = 0; i < length; i++){
			int index = (int)chars[i];
			
			if(index == '.'){
				if(dotGlyph != null){
					batch.a(dotGlyph, j() - alignOffset * r() + totalWidth, k());
					// A dot advances 8 * r(), narrower than a digit.
					totalWidth += 8 * r();
				}
			}else{
				// digit glyphs are stored in order starting at '0'
				aj glyphRegion = glyphs[index - 48];
				// '7' has code 55, so glyphs[7] is drawn and the next digit starts digitWidth *
				// r() further along.
				batch.a(glyphRegion, j() - alignOffset * r() + totalWidth, k(), p(), q(), glyphs[index - 48].r(), m(), r(), s(), t());
				totalWidth += digitWidth * r();
			}
		}
	}

	public void setValue(int value){
		// -1 is reserved: only a_(false) runs, and value, text and chars keep their previous
		// contents.
		if(value == -1){
			a_(false);
			return;
		}
		
		a_(true);
		
		this.value = value;
		
		text = null;
		text = value + "";
		
		// With value 42 and minLength 5, three zeros are prepended, giving "00042"; text already
		// at minLength or longer is left as is.
		if(minLength != 0){
			int len = text.length();
			
			if(len < minLength){
				int spaceLen = minLength - len;
				String zeros = "";
				
				while(spaceLen != 0){
					zeros += "0";
					spaceLen--;
				}
				
				text = zeros + text;
			}
		}
		
		this.chars = text.toCharArray();
		
		// Re-applying the stored alignment keeps alignOffset in step with the new character count.
		setAlign(align);
	}
	
	@Override
	public void dispose(boolean full) {
		a();
		// With full false, only a() runs and the glyph regions stay referenced; with true, they
		// are also handed to Disposer.release.
		if(full){
			text = null;
			chars = null;
			Disposer.release(this.glyphs);
			glyphs = null;
			dotGlyph = null;
		}
	}
	
	// 0: left, 1: right, 2: centered
	public void setAlign(int align){
		this.align = align;
		
		switch(align){
			case 0 : alignOffset = 0;break;
			// Code 1 shifts by the whole text width and code 2 by half of it: 3 digits at width 28
			// give 84 and 42.
			case 1 : alignOffset = chars.length * digitWidth;break;
			case 2 : alignOffset = chars.length * digitWidth * 0.5f;break;
		}
	}

	public int getValue() {
		return value;
	}

}
