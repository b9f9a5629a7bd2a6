/*
 * Tests the registration-and-ping window by driving real AWT frames. Each test writes the
 * registration file, opens the window with main or windowRepant, and finds the one frame showing.
 * It reads the label, checkbox and button texts in on-screen order and presses buttons by calling
 * actionPerformed directly. It then checks both the file lines and the rows shown, and the @After
 * method disposes every frame so the next test sees only its own window.
 */
package obveRel;

import static org.junit.Assert.*;

import java.awt.Button;
import java.awt.Checkbox;
import java.awt.Component;
import java.awt.Frame;
import java.awt.Label;
import java.awt.event.ActionEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Vector;

import org.junit.After;
import org.junit.Test;

/*
 * 各ジョブ（起動・未登録表示・登録・削除）を本物のウィンドウで確認する。
 * 作業ディレクトリは target/、PATH の先頭は stubs/ （pom.xml）。
 */
public class ObveRelTest{

	/**
	 * Relative to the working directory; tests overwrite it with register or delete it outright.
	 */
	File registration = new File( ObveRelMain.FileName );

	@After
	public void disposeFrames(){
		// Disposed frames stay in getFrames() but stop showing, so after this shown() can only
		// find the next test's frame.
		for( Frame f : Frame.getFrames() ){
			f.dispose();
		}
	}

	void register( String... lines ) throws Exception{
		// Replaces the whole file, one argument per line.
		Files.write( registration.toPath(), Arrays.asList( lines ) );
	}

	List<String> lines() throws Exception{
		return Files.readAllLines( registration.toPath() );
	}

	// 表示中のフレーム（破棄済みのフレームも getFrames() に残る）
	ShowWindow shown(){
		ShowWindow found = null;
		for( Frame f : Frame.getFrames() ){
			if( f.isShowing() ){
				// Fails as soon as a second showing frame turns up.
				assertNull( "表示中のフレームが複数ある", found );
				found = (ShowWindow) f;
			}
		}
		assertNotNull( "表示中のフレームがない", found );
		return found;
	}

	// 表示中のフレームにある、指定の型の部品のテキスト（並び順どおり）
	Vector texts( Class type ){
		Vector texts = new Vector();
		// Only direct children of the content pane are read, in the order they were added.
		for( Component c : shown().getContentPane().getComponents() ){
			if( c instanceof Label && type == Label.class ) texts.add( ((Label) c).getText() );
			if( c instanceof Checkbox && type == Checkbox.class ) texts.add( ((Checkbox) c).getLabel() );
			if( c instanceof Button && type == Button.class ) texts.add( ((Button) c).getLabel() );
		}
		return texts;
	}

	boolean listed( String... row ){
		return Collections.indexOfSubList( texts( Label.class ), Arrays.asList( row ) ) != -1;
	}

	void press( ShowWindow w, Button b ){
		// The event is handled synchronously on the test thread, so the assertions right after it
		// see the result.
		w.actionPerformed( new ActionEvent( b, ActionEvent.ACTION_PERFORMED, b.getLabel() ) );
	}

	@Test
	public void startShowsPowerStates() throws Exception{
		// 空行や IP アドレスのない行は表示しない
		register( "local,127.0.0.1", "", "noip", "gone,offline.invalid" );
		ObveRelMain.main( new String[0] );
		assertTrue( listed( "local", "127.0.0.1", "ON", "gone", "offline.invalid", "OFF" ) );
		// Only the two rows with an address are shown, so numbering stops at 2.
		assertEquals( Arrays.asList( " 登録番号 1", " 登録番号 2" ), texts( Checkbox.class ) );
		assertTrue( texts( Button.class ).contains( ObveRelMain.DELETEBUTTON ) );
	}

	@Test
	public void startWithNothingRegistered() throws Exception{
		registration.delete();
		ObveRelMain.main( new String[0] );
		// main creates the missing file and leaves it empty.
		assertTrue( registration.exists() );
		assertEquals( 0, registration.length() );
		assertTrue( texts( Label.class ).contains( ObveRelMain.NONEMESSEGE ) );
		assertFalse( texts( Button.class ).contains( ObveRelMain.DELETEBUTTON ) );
	}

	@Test
	public void registerMachine() throws Exception{
		register( "local,127.0.0.1" );
		new WindowRepant().windowRepant();
		ShowWindow w = shown();
		w.txt1.setText( "added" );
		w.txt2.setText( "127.0.0.1" );
		press( w, w.inputBtn );
		assertEquals( Arrays.asList( "local,127.0.0.1", "added,127.0.0.1" ), lines() );
		assertTrue( listed( "added", "127.0.0.1", "ON" ) );

		// マシン名、IPアドレスのどちらかが空なら何も保存しない
		w = shown();
		w.txt2.setText( "127.0.0.1" );
		press( w, w.inputBtn );
		w = shown();
		w.txt1.setText( "noip" );
		press( w, w.inputBtn );
		assertEquals( Arrays.asList( "local,127.0.0.1", "added,127.0.0.1" ), lines() );
	}

	@Test
	public void deleteCheckedMachines() throws Exception{
		// IP アドレスが空白だけの行は ExePing が飛ばすので表示されないが、削除する行はずれない
		register( "first,127.0.0.1", "skipped, ", "middle,127.0.0.1", "last,127.0.0.1" );
		new WindowRepant().windowRepant();
		ShowWindow w = shown();
		// Index 1 is the second row shown, "middle"; the file line removed must still be middle
		// even though "skipped" sits before it unshown.
		w.ckb[1].setState( true );
		press( w, w.deleteButton );
		assertEquals( Arrays.asList( "first,127.0.0.1", "skipped, ", "last,127.0.0.1" ), lines() );
		assertTrue( listed( "first", "127.0.0.1", "ON", "last", "127.0.0.1", "ON" ) );
		assertEquals( 2, texts( Checkbox.class ).size() );
	}

	@Test
	public void pingSkipsBlankAndOptionLikeHosts(){
		Vector ip = new Vector();
		ip.add( new Vector( Arrays.asList( "local", "127.0.0.1" ) ) );
		ip.add( new Vector( Arrays.asList( "blank", " " ) ) );
		ip.add( new Vector( Arrays.asList( "option", "-c" ) ) );
		ip.add( new Vector( Arrays.asList( "gone", "offline.invalid" ) ) );
		// The blank host and the "-c" host are dropped, and each result row is name, host, state.
		assertEquals( Arrays.asList(
				Arrays.asList( "local", "127.0.0.1", "ON" ),
				Arrays.asList( "gone", "offline.invalid", "OFF" ) ), new ExePing().throwPing( ip ) );
	}
}
