// Stand-in for Forge's ExistingFileHelper: handed to data providers; nothing here asks it about existing files.
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
