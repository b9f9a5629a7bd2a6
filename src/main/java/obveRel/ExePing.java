/*
 * Pings each registered machine and turns the ping command's text output into a power state. For
 * each input row, the trimmed IP at MACINENUMBER is pinged. The first output line containing
 * "Reply from" or "Request timed out" appends [name, IP, POWER_ON or POWER_OFF] to retResult.
 * Hosts that are skipped, fail, or print neither phrase add no row, so the result's indexes need
 * not match the input's.
 */
package obveRel;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

/* ＊＊＊＊＊＊＊＊＊＊ class説明 ＊＊＊＊＊＊＊＊＊
 * obveRel:     マシンの電源状態を管理するためのプログラム。
 * ObveRelMain: mainメソッドを持つ。
 * ExePing:         指定のＩＰに対してpingを投げ、その出力を受けとり電源状態を示す。
 * ReadFile:        マシン名とIPアドレスが登録されているファイルの読み込みを行う。
 * ShowWindow:      ＧＵＩで表示する。
 * WriteFile:       新規のＩＰがあった場合にその設定をコンフィグファイルに保存する
 * DelateFile:      コンフィグファイル内の指定のＩＰの情報を削除する
 * WriteOnly:       指定された内容でコンフィグファイルを書き直す
 * WindowRepant:    ウィンドウを再構築する
 */

public class ExePing{
	
	// 要求された電源状態情報を示すVector
	Vector retResult = new Vector();
	
	
	Vector throwPing( Vector ip ){
	
		System.out.println("STEP	02:	今からpingを投げます。");
			// コンフィグファイルから引き渡されたリストのIPすべてにpingを行う。
			for( int i = 0 ; i <= ip.size() - 1 ;i++ ){
				// IPをVectorから取り出すためのVector
				Vector temp = (Vector) ip.get(i);
				 
				// machine Name =temp.get(0)
				System.out.print( temp.get( ObveRelMain.MACINENAME ) );
				System.out.print( "　:　" );	
				// IP = temp.get(1)
				System.out.println( temp.get( ObveRelMain.MACINENUMBER ) );	
				
				// 実行するコマンド文の作成
				String host = String.valueOf( temp.get( ObveRelMain.MACINENUMBER ) ).trim();
				// An empty host is skipped, and so is one starting with "-", which ping would read
				// as an option rather than as a host.
				if( host.length() == 0 || host.startsWith("-") ){
					continue;
				}
				String[] cmd = { "ping", host };
				
				
				try{
					// コマンドの送出
				Process prcs = Runtime.getRuntime().exec( cmd );
				// InputStreamを得て 出力を一行ずつ調べます
				InputStream s1 = prcs.getInputStream();
				BufferedReader r1 = new BufferedReader
				(new InputStreamReader(s1));
				String str1;
				try{
				while( (str1 = r1.readLine()) != null ){
					// Only these English phrases are recognised, and the break keeps it to at most
					// one row per host.
					if( str1.indexOf("Reply from") != -1 ){
						Vector ok_vector = new Vector();
						ok_vector.add(temp.get( ObveRelMain.MACINENAME ));
						ok_vector.add(temp.get( ObveRelMain.MACINENUMBER ));
						ok_vector.add(ObveRelMain.POWER_ON);
						retResult.add(ok_vector);	
						break;
					}
					if( str1.indexOf("Request timed out") != -1 ){
						Vector ng_vector = new Vector();
						ng_vector.add(temp.get( ObveRelMain.MACINENAME ));
						ng_vector.add(temp.get( ObveRelMain.MACINENUMBER ));
						ng_vector.add(ObveRelMain.POWER_OFF);
						retResult.add(ng_vector);
						break;
					}
					
				}
				}finally{
				// 読み込み中に例外が発生しても、プロセスの入出力ストリームをすべて閉じる
				r1.close();	
				prcs.getOutputStream().close();
				prcs.getErrorStream().close();
				}
				
				}catch (IOException e) {
					// The exception is caught per host, so the loop goes on to the next IP without
					// adding a row.
					System.out.println("err	code	04");
					System.out.print("コマンド実行時に例外発生");
				}
			
			}
		return retResult;
		}
		
}
