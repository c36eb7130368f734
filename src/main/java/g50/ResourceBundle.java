/*
 * Locale-aware lookup of strings, ints, points and dimensions from properties files found through
 * the class loader under resource/. The static block loads classIndex.properties, mapping a
 * resource name to a key prefix, and support.properties, listing which locale strings have files.
 * getBundle builds a three-slot array (language_country file, language file, base file), cached
 * per base and locale, and getString searches those slots in order with the prefixed key. Missing
 * values come back as "", 0 or (0,0) rather than exceptions.
 */
package g50;

import java.awt.Dimension;
import java.awt.Point;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Properties;

public class ResourceBundle
{
  /**
   * Class.getResource resolves these relative names against the g50 package, giving
   * resource/<base>_<locale>.properties beside the class.
   */
  private static final String  RESOURCES_FOLDER    = "resource/";
  private static final String  INDEX_FILE_NAME     = "resource/classIndex.properties";
  private static final String  DEFAULT_RESOURCE_BASE = "resources";
  private static final String  FILE_EXTENTION      = ".properties";
  private static final String  SUPPORT_FILE        = "resource/support.properties";

  /**
   * Maps a resource name such as "g50.resource.Login" to the key prefix used by getString.
   */
  private static Properties indices = null;

  /**
   * cache holds parsed files by file name; bundleCache holds the three-slot arrays by base/locale.
   */
  private static Hashtable cache = null;
  private static Hashtable bundleCache = null;

  /**
   * Only locale strings present as keys here get their files looked up.
   */
  private static Properties supportedLocales = null;

  static Class resourceBundleClass;

  static
  {
    cache = new Hashtable();
    bundleCache = new Hashtable();
    indices = new Properties();
    try
    {
      URL url;
      Class theClass;
      theClass = ( resourceBundleClass != null )? resourceBundleClass :
        ( resourceBundleClass = loadClass( "g50.ResourceBundle" ) );
      url = theClass.getResource( INDEX_FILE_NAME );
      // An absent index or support file just leaves the table empty, so every prefix is "" and no
      // locale file is tried.
      if( url != null )
      {
        InputStream is = url.openStream();
        indices.load( is );
        is.close();
      }
    }
    catch( IOException e )
    {
      System.out.println( "ResourceBundle: reading index failed" );
    }
    supportedLocales = new Properties();
    try
    {
      URL url;
      Class theClass;
      theClass = ( resourceBundleClass != null )? resourceBundleClass:
       ( resourceBundleClass = loadClass("g50.ResourceBundle"));
      url = theClass.getResource( SUPPORT_FILE );
      if( url != null )
      {
        InputStream is = url.openStream();
        supportedLocales.load( is );
        is.close();
      }
    }
    catch( IOException e )
    {
      System.out.println( "ResourceBundle: reading support failed" );
    }
  }

  private String classIndex;
  private Properties[] properties;


  /**
   * Uses the base name "resources" for every bundle.
   */
  public static synchronized ResourceBundle getBundle( String resourcename, Locale locale )
  {
    return getBundle( DEFAULT_RESOURCE_BASE, resourcename, locale );
  }

  public static ResourceBundle getBundle( String base, String resourcename, Locale locale )
  {
    if( resourcename == null )
    {
      return null;
    }
    // Fallbacks: null locale uses the default, empty language becomes "en", empty country "$$";
    // Locale.JAPAN gives candidates "ja_JP" then "ja".
    if( locale == null )
    {
      locale = Locale.getDefault();
    }
    String lang = locale.getLanguage();
    if( lang == null || lang.length( ) == 0)
    {
      lang = "en";
    }
    String country = locale.getCountry();
    if( country == null || country.length( ) == 0 )
    {
      country = "$$";
    }
    String localestring = lang + "_" + country;

    String[] localestrings = new String[] {localestring, lang};

    Properties[] ret = null;
    // The cache key is the base and the locale string, so each base keeps its own arrays.
    String bundlekey = base + "/" + localestring;
    // A hit only builds a new wrapper around the shared cached array with this resource's prefix.
    ret = (Properties[] ) bundleCache.get( bundlekey );
    if( ret != null )
    {
      ResourceBundle bundle = new ResourceBundle();
      String index = (String) indices.get( resourcename );
      bundle.classIndex = ( index == null )? "" : index + ".";
      bundle.properties = ret;
      return bundle;
    }

    ret = new Properties[3];

    for( int cnt = 0; cnt<2; cnt++ )
    {
      if( supportedLocales.get( localestrings[cnt] ) == null )
      {
        ret[cnt] = null;
        continue;
      }
      String localefn = RESOURCES_FOLDER+ base + "_" + localestrings[cnt] + FILE_EXTENTION;
      Properties prop = (Properties) cache.get( localefn );
      if( prop == null )
      {
        prop = loadProperties( localefn );
        if( prop != null )
        {
          // An empty file is treated as absent and not cached.
          if( prop.isEmpty() )
          {
            prop = null;
          }
          else
          {
            cache.put( localefn, prop );
          }
        }
      }
      ret[cnt] = prop;
    }


    // The base file is tried whatever the support list says; when loading fails, Hashtable rejects
    // the null value with NullPointerException, so the message is printed and slot 2 stays null.
    String basefn = RESOURCES_FOLDER+ base + FILE_EXTENTION;
    Properties prop = (Properties) cache.get( basefn );
    if( prop == null )
    {
      try
      {
        prop = loadProperties( basefn );
        cache.put( basefn, prop );
      }
      catch( NullPointerException e )
      {
        System.out.println( "ResourceBundle: base resource not found" );
      }
    }
    ret[2] = prop;
    // The array is cached even with null slots, so that base and locale never retry loading.
    bundleCache.put( bundlekey, ret );

    ResourceBundle bundle = new ResourceBundle();
    String index = (String) indices.get( resourcename );
    bundle.classIndex = ( index == null )? "" : index + ".";
    bundle.properties = ret;
    return bundle;
  }

  /**
   * Any failure, including a null URL for a missing file, returns null instead of throwing.
   */
  private static Properties loadProperties( String fn )
  {
    Properties ret = null;
    try
    {
      URL url;
      Class theClass;
      theClass = ( resourceBundleClass != null )? resourceBundleClass :
        ( resourceBundleClass = loadClass( "g50.ResourceBundle" ));

      url = theClass.getResource( fn );
      InputStream is = url.openStream();
      ret = new Properties();
      ret.load( is );
      is.close();
    }
    catch( Exception e )
    {
      System.out.println( "ResourceBundle:loadProperties exception. "+fn );
    }
    return ret;
  }


  /**
   * With prefix "Login." a request for Resource_UserName looks up "Login.Resource_UserName"; the
   * first slot that has it wins.
   */
  public String getString( String name )
  {
    name = classIndex + name;
    String ret = null;
    for( int cnt=0; cnt<3; cnt++ )
    {
      if( properties[cnt] != null )
      {
        ret = (String) properties[cnt].get( name );
        if( ret != null )
        {
          break;
        }
      }
    }
    return ( ret == null )? "" : ret;
  }

  /**
   * Missing or non-numeric values give 0.
   */
  public int getInt( String name )
  {
    int val = 0;
    try
    {
      val = Integer.parseInt( getString( name ));
    }
    catch( NumberFormatException e )
    {
    }
    return val;
  }

  /**
   * Parses "x,y", e.g. "12, 34" to (12,34); no comma or a leading comma gives (0,0), and a bad y
   * after a good x keeps x.
   */
  public Point getPoint( String name )
  {
    Point p = new Point();
    String value = getString( name );
    int pos = value.indexOf(',');
    if( pos > 0 )
    {
      try
      {
        p.x = Integer.parseInt( value.substring( 0, pos ).trim() );
        p.y = Integer.parseInt( value.substring( pos + 1 ).trim() );
      }
      catch( NumberFormatException | StringIndexOutOfBoundsException e ) {}
    }
    return p;
  }

  /**
   * Width comes from the point's x and height from its y.
   */
  public Dimension getDimension( String name )
  {
    Point p = getPoint( name );
    return new Dimension( p.x, p.y );
  }

  /**
   * A missing class is rethrown as NoClassDefFoundError.
   */
  static Class loadClass( String name )
  {
    try
    {
      return Class.forName(name);
    }
    catch( ClassNotFoundException e )
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
