/*
 * Opens a Swing window with three linked lists for browsing area data: districts, then
 * prefectures, then stations. start loads the area page synchronously before any window appears.
 * Choosing an item in one list fills the list to its right through the select methods. The fields
 * hold the current choice at each level, so a prefecture choice relies on a district having been
 * chosen first.
 */
package jp.dravatec.epg.site;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;

import javax.swing.JFrame;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.KeyStroke;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * ONTVLibの確認用クラス.<br>
 * テストプログラム (GUI)
 *
 */
public class ONTVTest{
	/**
	 * These fields hold the current choice at each level; they are null until the user picks an
	 * item.
	 */
	ONTVArea area;
	ONTVDistrict district;
	ONTVPrefecture prefecture;
	ONTVStation station;
	JFrame frame;
	JList districtView;
	JList prefectureView;
	JList stationView;
	/**
	 * A shared zero-length array used to clear a list.
	 */
	Object empty[] = new Object[0];

	public void quit(){
		frame.setVisible(false);
		frame.dispose();
		// Exits the JVM after disposing the frame; closing the window exits through EXIT_ON_CLOSE instead.
		System.exit(0);
	}

	/**
	 * A new district clears the station list and the station choice first, because stations belong
	 * to the previous prefecture. A null name, for example when a selection is cleared, also
	 * clears the prefectures.
	 */
	void selectDistrict(String districtName){
		station = null;
		stationView.setListData(empty);
		if(districtName == null){
			district = null;
			prefecture = null;
			prefectureView.setListData(empty);
		}else{
			district = area.getONTVDistrict(districtName);
			Object prefectureNames[] = district.getONTVPrefectureNames();
			prefectureView.setListData(prefectureNames);
		}
	}

	/**
	 * The first choice of a prefecture triggers its network fetch, because getONTVStationNames
	 * loads lazily; later choices of the same prefecture reuse the cached names.
	 */
	void selectPrefecture(String prefectureName){
		if(prefectureName == null){
			prefecture = null;
			stationView.setListData(empty);
		}else{
			prefecture = district.getONTVPrefecture(prefectureName);
			Object stationNames[] = prefecture.getONTVStationNames();
			stationView.setListData(stationNames);
		}
	}

	public void start(){
		// ONTVArea を作成
		area = new ONTVArea();
		// Blocks on network I/O before the list is built, so the district list reflects the page
		// exactly as it was at startup.
		area.update();

		// 選択に応じて下位の JList の内容を更新する
		districtView = new JList(area.getONTVDistrictNames());
		districtView.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){
				selectDistrict((String)districtView.getSelectedValue());
			}
		});
		prefectureView = new JList();
		// Reads the selection through the prefecture field's current district, so it is meaningful
		// only after a district has been chosen.
		prefectureView.addListSelectionListener(new ListSelectionListener(){
			public void valueChanged(ListSelectionEvent e){
				selectPrefecture((String)prefectureView.getSelectedValue());
			}
		});
		stationView = new JList();

		// サイズを調整するコンテナパネルを用意して JList をセットします。
		JScrollPane districtPane = new JScrollPane();
		districtPane.getViewport().setView(districtView);
		// サイズを調整するコンテナパネルを用意して JList をセットします。
		JScrollPane prefecturePane = new JScrollPane();
		prefecturePane.getViewport().setView(prefectureView);
		// サイズを調整するコンテナパネルを用意して JList をセットします。
		JScrollPane stationPane = new JScrollPane();
		stationPane.getViewport().setView(stationView);

		// The splits are nested: areaPane has the districts on the left and prefPane on the right,
		// and prefPane splits into prefectures and stations, giving three columns.
		JSplitPane areaPane =
			new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		JSplitPane prefPane =
			new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
		areaPane.setLeftComponent(districtPane);
		areaPane.setRightComponent(prefPane);
		// Each divider sits 100 pixels from its pane's left edge; in the 400-pixel frame, the
		// station column gets what remains.
		areaPane.setDividerLocation(100);
		prefPane.setLeftComponent(prefecturePane);
		prefPane.setRightComponent(stationPane);
		prefPane.setDividerLocation(100);

		// 終了メニュー
		JMenuItem quit = new JMenuItem("終了(X)", KeyEvent.VK_X);
		// Ctrl+Q runs the item from anywhere in the window, while X works only as a mnemonic once
		// the menu is open.
		quit.setAccelerator(KeyStroke.getKeyStroke("ctrl Q"));
		quit.addActionListener(
			new ActionListener(){
				public void actionPerformed(ActionEvent e){
					quit();
				}
			}
		);

		// メニュー
		JMenu file = new JMenu("ファイル(F)");
		file.setMnemonic('f');
		file.add(quit);

		JMenuBar menubar = new JMenuBar();
		menubar.add(file);

		frame = new JFrame("ONTVTest");
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.setJMenuBar(menubar);
		// The split pane goes in the NORTH region, so it takes its preferred height rather than
		// filling the frame.
		frame.getContentPane().add(areaPane, BorderLayout.NORTH);
		frame.setSize(400, 400);
		frame.setVisible(true);
	}

	public static void main(String[] args){
		new ONTVTest().start();
	}
}
