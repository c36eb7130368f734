/*
 * Shows a status message through the owning applet's showStatus for a set number of one-second
 * ticks, then clears it, using one background thread. set stores the message and count and starts
 * the thread on its first call, or interrupts the sleep so a new message shows at once. run keeps
 * ticking while the running thread is still Kick; end nulls Kick, so the loop stops.
 */
package g50;

public class StatusManager implements Runnable {
  public static final int TIMES_WAIT_DEFAULT = 60;
  public static final int TIMES_DEFAULT = 5;
  public String            MON_OK;
  public String            MON_NG;
  public String            SET_OK;
  public String            SET_NG;
  public String            WAIT;

  private G50Applet Master;
  private String      Msg;
  private int         Times;

  private Thread      Kick;

  public StatusManager( G50Applet inMaster )
  {
    String monOk, monNg, setOk, setNg, wait;
    ResourceBundle globalizer;
    Master = inMaster;
    monOk  = monNg = setOk = setNg = wait = "";
    try
    {
      globalizer = ResourceBundle.getBundle( "g50.resource.StatusManager", inMaster.getLoc() );
      monOk         = globalizer.getString( "Resource_LoadCompleted" );
      monNg         = globalizer.getString( "Resource_LoadFailed" );
      setOk         = globalizer.getString( "Resource_SettingCompleted" );
      setNg         = globalizer.getString( "Resource_SettingFailed" );
      wait          = globalizer.getString( "Resource_Loading" );
    }catch( RuntimeException e )
    {
    }
    MON_OK = monOk;
    MON_NG = monNg;
    SET_OK = setOk;
    SET_NG = setNg;
    WAIT   = wait;
    Msg    = null;
    Times  = 0;
  }

  public synchronized void set( String inMsg, int inTimes )
  {
    try
    {
      Msg   = inMsg;
      Times = inTimes;

      if( Kick == null )
      {
        Kick = new Thread( this, getClass().getName() + "[" + Master.getClass().getName() + "]");
        Kick.start();
      }
      else
      {
        // Interrupting cuts the one-second sleep short so the new message appears on the next
        // tick.
        Kick.interrupt();
      }
    }catch( RuntimeException e )
    {
    }
  }

  private synchronized void dsp()
  {
    String msg;
    msg = Msg;
    if( msg != null )
    {
      // set(msg, 5) shows msg on five ticks; the sixth clears the status line.
      if( Times > 0 )
      {
        Times--;
        Master.showStatus( msg );
      }
      else
      {
        Msg   = null;
        Times = 0;
        Master.showStatus("");
      }
    }
  }

  public void end()
  {
    Msg   = null;
    Times = 0;
    try
    {
      Thread kick = Kick;
      // Kick is nulled before the interrupt so the woken thread fails run's loop test and exits.
      Kick = null;
      kick.interrupt();
    }catch( RuntimeException e )
    {}
    Master = null;
  }

  public void run()
  {
    Thread currentThread = Thread.currentThread();
    while( currentThread == Kick )
    {
      try
      {
        dsp();
      }catch( RuntimeException e )
      {}
      try
      {
        Thread.sleep( 1000 );
      }catch( InterruptedException e )
      {}
    }
  }
}
