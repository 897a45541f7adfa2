// Stands in for Minecraft's TexturedModelData.
package net.minecraft;

public class class_5607 {
}
