/*
 * Applet that, on start, sends the browser's top frame to a page in a locale folder named by the
 * g50.resource.ChkLang bundle, choosing the administrator, administrator-su or public page from
 * the User and Option parameters.
 */
package g50;

import java.applet.Applet;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ResourceBundle;

public class ChkLang extends Applet {
    
    private static final String ADM_HTML = "administrator.html";
    private static final String PUB_HTML = "index.html";
    private static final String ADM_SU_HTML = "administrator-su.html";
    
    public class COMClassObject {
    }


	// Initialize the applet
	public void init() {

        ResourceBundle bundle = null;   // resources
        
		// open resources
        bundle = ResourceBundle.getBundle("g50.resource.ChkLang", getLocale());

		String path = bundle.getString("Resource_LocalePath");
		if (path == null) {
			System.out.println("ChkLang: no LocalePath");
			return;
		}
		String file = null;
		if( getParameter("User").equals("ADMINISTRATOR")){
			// Comparing from the constant side lets a missing Option parameter fall through to the
			// plain administrator page.
			if( "SU".equals( getParameter("Option") ) ){
				file = ADM_SU_HTML;
			}else{
				file = ADM_HTML;
			}
		}else{
			file = PUB_HTML;
		}
		
		
		String sURLs = getDocumentBase().toString();
		// Keeps the document base up to its last slash, so a base of dir/start.html becomes dir/ +
		// path + / + file.
		int lastIndexOfS  = sURLs.lastIndexOf('/');
		if( lastIndexOfS >= 0 ){
			sURLs = sURLs.substring( 0 , lastIndexOfS + 1 ) + path + "/" + file;
		}else{
			sURLs = sURLs + "/" + path + "/" + file;
		}

		try {
			URL url = new URL( sURLs );
			getAppletContext().showDocument(url , "_top");
				
		}
		catch( MalformedURLException e ) {
			System.out.println("ChkLang: MalformedURL");
		}
	}
}
