/*
 * File probe that also gives a sample size for the options.
 */
package app.image.decode;

public interface SizedFileTypeProbe extends FileTypeProbe {

    int getSampleSize(Options options);
}
